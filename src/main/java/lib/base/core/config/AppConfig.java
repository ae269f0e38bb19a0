/*
 * Holds mutable static API settings, plus a singleton whose getConfigVo looks the config up
 * through AppData on every call and keeps no copy of its own.
 */
package lib.base.core.config;

import com.common.app.util.AppData;
import com.miriria.base_self_innovate.model.vo.ConfigVo;

/**
 * API settings and the loaded config. baseUrl is a setting: the start and the tests point it at
 * the backend; the system property "app.baseUrl" gives its first value.
 */
public class AppConfig {
    /**
     * The property is read once, when the class loads; an assignment made later replaces that
     * value.
     */
    public static String baseUrl = System.getProperty("app.baseUrl", "http://localhost/");
    /** While set, every API access builds the service again, so a changed baseUrl takes effect. */
    public static boolean rebuildApi = false;

    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    public ConfigVo getConfigVo() {
        return AppData.getConfig().getConfigVo();
    }
}
