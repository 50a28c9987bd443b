package stock;

/**
 * Kind of a stock row. Constants are matched by name against the server's stockType text, and
 * adapters key on the ordinal: SECTION must stay third.
 */
public enum StockType {
    EL,
    SIM,
    SECTION
}
