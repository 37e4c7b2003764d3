/*
 * Lazily created singleton alongside a public static counter that starts at 1.
 */
package evtetor;

public class AppConfig {

    public static int counter = 1;
    private static AppConfig instance;

    public static AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }


}
