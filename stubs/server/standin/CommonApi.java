// Stand-in for the app's backend: the common endpoints (OSS settings, system dictionary).
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

final class CommonApi {
    private CommonApi() {}

    static void register() {
        // ui/SplashActivity → UserHelper.saveOssInfo (CommonOSSEntity); only the common params
        // come with it, the answer is the state's "oss" object.
        Backend.route("app/v1/common/ossClient", req -> ok(Backend.state().get("oss").deepCopy()));

        // utils/MultiDomainSwitchInterceptor asks for encrypted backup domains {type, typeSort};
        // the stand-in has none to give.
        Backend.route("app/v1/common/dict/getOneEncryptSysDictStr", req -> {
            if (!req.param("type").equals("memberDomain")) {
                return error(400, "未知的字典类型: " + req.param("type"));
            }
            return error(404, "没有第" + req.param("typeSort") + "组备用域名");
        });
    }
}
