package repository

/**
 * The kind of asset file to read, which picks its parser.
 */
enum class DataFileType {
    /**
     * Each value selects a parser, so a new value needs its own parser.
     */
    MONTH, FESTIVE, RAHUKALAM, FASTING, SHUBH_MUHURTH
}
