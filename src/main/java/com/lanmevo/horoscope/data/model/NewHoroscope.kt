package com.lanmevo.horoscope.data.model

/**
 * One period's predictions in one language, as the server sends them and as they are kept: the
 * period key ("2026-12-13", "2026-W50", "2026-12" or "2026"), the language, and a prediction for
 * each sign.
 */
class NewHoroscope(
    val key: String,
    val language: String,
    val mesha: String?,
    val vrishabha: String?,
    val mithuna: String?,
    val karkataka: String?,
    val simha: String?,
    val kanya: String?,
    val tula: String?,
    val vrishchika: String?,
    val dhanu: String?,
    val makara: String?,
    val kumbha: String?,
    val meena: String?
) {
    /** The twelve predictions in sign order, Mesha first. */
    fun withArrayList(): ArrayList<String> = arrayListOf(
        mesha, vrishabha, mithuna, karkataka, simha, kanya, tula, vrishchika, dhanu, makara, kumbha, meena
    ).mapTo(ArrayList()) { it ?: "" }
}
