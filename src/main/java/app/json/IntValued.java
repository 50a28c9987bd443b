package app.json;

/**
 * Enums which can be mapped to an integer implement this interface.
 */
public interface IntValued {

  /**
   * Converts an enum constant to its int value.
   */
  int getValue();
}
