package sim;

/**
 * How the SIMs of a cart line were picked: as a serial range or one by one.
 */
public enum SimSelectionType {
    RANGE,
    MULTIPLE
}
