package app.ui.tradevisibility;

/**
 * The six shop-photo positions of the trade-visibility screen: three outside, three inside.
 */
public enum PhotoSlot {
    LEFT_OUTSIDE_IMAGE,
    RIGHT_OUTSIDE_IMAGE,
    CENTER_OUTSIDE_IMAGE,
    LEFT_INSIDE_IMAGE,
    RIGHT_INSIDE_IMAGE,
    CENTER_INSIDE_IMAGE
}
