package source

/**
 * Marks a reader of the festival and fasting asset files.
 */
interface FestivalSource<T>
