/*
 * Twelve signs in fixed order, each with an English name, an escaped Unicode name and an index
 * from 0 to 11 that matches its ordinal.
 */
package evtetor;

public enum ZodiacSign {
    Mesha("Mesha","\u0cae\u0cc7\u0cb7",0),
    Vrishabha("Vrishabha","\u0cb5\u0cc3\u0cb7\u0cad",1),
    Mithuna("Mithuna","\u0cae\u0cbf\u0ca5\u0cc1\u0ca8",2),
    Karkataka("Karkataka","\u0c95\u0cb0\u0ccd\u0c95\u0cbe\u0c9f\u0c95",3),
    Simha("Simha","\u0cb8\u0cbf\u0c82\u0cb9",4),
    Kanya("Kanya","\u0c95\u0ca8\u0ccd\u0caf\u0cbe",5),
    Thula("Thula","\u0ca4\u0cc1\u0cb2\u0cbe",6),
    Vrishchika("Vrishchika","\u0cb5\u0cc3\u0cb6\u0ccd\u0c9a\u0cbf\u0c95",7),
    Dhanu("Dhanu","\u0ca7\u0ca8\u0cc1",8),
    Makara("Makara","\u0cae\u0c95\u0cb0",9),
    Kumba("Kumba","\u0c95\u0cc1\u0c82\u0cad",10),
    Meena("Meena","\u0cae\u0cc0\u0ca8",11);


    private String locale;
    private String localeEnglish;
    private final int index;

    /**
     * The first argument goes to localeEnglish and the second to locale, the reverse of the field
     * order. value() returns the stored index, which equals ordinal() for every constant.
     */
    ZodiacSign(String localeEnglish, String locale, int index) {
        this.locale = locale;
        this.localeEnglish = localeEnglish;
        this.index = index;
    }

    public String getLocale(){
        return locale;
    }

    public String getLocaleEnglish() {
        return localeEnglish;
    }

    public int value() {
        return index;
    }
}
