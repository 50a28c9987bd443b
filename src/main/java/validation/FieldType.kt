package validation

/** Kinds of input that BaseActivity.validateInput checks; the rules for each are there. */
enum class FieldType {
    ELDERLY_ID,
    PASSWORD,
    EMPLOYEE_PIN,
    OTP
}
