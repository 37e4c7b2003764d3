package app.home

/** The festival pages' host, the same as the fasting pages'. */
typealias FastingSource = NewFastingFragment.FastingSource
