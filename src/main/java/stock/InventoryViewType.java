package stock;

/**
 * The three DSR inventory views. The details screen reads the same constant: MY_STOCK shows an
 * item's details, RECEIVE_STOCK and RETURN_STOCK its receive and return history. value is the
 * constant's name, stored in fragment arguments and read back with valueOf; `when`s key on the
 * ordinal, so the order stays.
 */
public enum InventoryViewType {
    MY_STOCK,
    RECEIVE_STOCK,
    RETURN_STOCK;

    // The details screen's names for the same views.
    public static final InventoryViewType DETAILS = MY_STOCK;
    public static final InventoryViewType RECEIVE_HISTORY = RECEIVE_STOCK;
    public static final InventoryViewType RETURN_HISTORY = RETURN_STOCK;

    public final String value = name();
}
