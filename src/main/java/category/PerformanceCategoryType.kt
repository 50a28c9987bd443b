package category

/** The progress bars of the home performance card (also read as app.model.ProgressType). */
enum class PerformanceCategoryType {
    GA, DAILY_ACTIVE_TASK, C2C
}
