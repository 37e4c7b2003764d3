package language;

/**
 * Whether the app is shown in the local language or in English.
 */
public class LanguageState {

    /**
     * Created once, eagerly. Every caller shares this single flag.
     */
    private static final LanguageState INSTANCE = new LanguageState();

    /**
     * Starts true: the local language is used until it is set false.
     */
    private boolean localLanguage = true;

    public static LanguageState getInstance() {
        return INSTANCE;
    }

    public void setLocalLanguage(boolean localLanguage) {
        this.localLanguage = localLanguage;
    }
}
