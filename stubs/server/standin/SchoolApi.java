// Stand-in for the app's backend: the school pickers' endpoints (ui/school/SelectSchoolActivity,
// ManualSelectionActivity2), answered from the state's "cities" and "schools".
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class SchoolApi {
    /** How far "near" reaches when schools are listed by location. */
    static final double NEAR_KM = 50;

    private SchoolApi() {}

    static void register() {
        Backend.route("app/v1/college/getListV2", SchoolApi::listV2);
        Backend.route("app/v1/region/getAllCityList", req -> allCities());
        Backend.route("app/v1/region/getCityCollegeList", SchoolApi::cityColleges);
        Backend.route("app/v1/region/getCityList", SchoolApi::search);
    }

    /**
     * {type "1", longitude, latitude, schoolName?} → {collegeList}: the schools whose name holds
     * schoolName, or without it those within NEAR_KM; nearest first when the location is known
     * ("0.0"/"0.0" is no location: no nearby schools, name matches in seed order).
     */
    private static JsonObject listV2(Backend.Req req) {
        if (!req.param("type").equals("1")) return error(400, "不支持的类型: " + req.param("type"));
        double lon;
        double lat;
        try {
            lon = Double.parseDouble(req.param("longitude"));
            lat = Double.parseDouble(req.param("latitude"));
        } catch (NumberFormatException e) {
            return error(400, "经纬度格式不正确");
        }
        boolean located = lon != 0 || lat != 0;
        String name = req.param("schoolName");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject s : schools()) {
            if (!name.isEmpty() ? s.get("name").getAsString().contains(name)
                    : located && km(s, lon, lat) <= NEAR_KM) {
                found.add(s);
            }
        }
        if (located) found.sort(Comparator.comparingDouble(s -> km(s, lon, lat)));
        JsonArray list = new JsonArray();
        for (JsonObject s : found) {
            JsonObject c = college(s);
            if (located) c.addProperty("distance", Math.round(km(s, lon, lat) * 1000));
            list.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("collegeList", list);
        return ok(data);
    }

    /** → List<RegionBean>: every city {code, name, initials}, by initial. */
    private static JsonObject allCities() {
        List<JsonObject> cities = new ArrayList<>();
        for (JsonElement e : Backend.state().getAsJsonArray("cities")) cities.add(e.getAsJsonObject());
        cities.sort(Comparator.comparing((JsonObject c) -> c.get("initials").getAsString())
                .thenComparing(c -> c.get("code").getAsString()));
        JsonArray list = new JsonArray();
        for (JsonObject c : cities) {
            JsonObject r = new JsonObject();
            r.add("code", c.get("code"));
            r.add("name", c.get("name"));
            r.add("initials", c.get("initials"));
            list.add(r);
        }
        return ok(list);
    }

    /** ?cityCode= → List<DistrictBean>: the city's districts that have schools {district, name, collegeList}. */
    private static JsonObject cityColleges(Backend.Req req) {
        String code = req.param("cityCode");
        if (code.isEmpty()) return error(400, "请选择城市");
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.state().getAsJsonArray("cities")) {
            JsonObject city = e.getAsJsonObject();
            if (!city.get("code").getAsString().equals(code)) continue;
            for (JsonElement d : city.getAsJsonArray("districts")) {
                String district = d.getAsJsonObject().get("district").getAsString();
                JsonArray colleges = new JsonArray();
                for (JsonObject s : schools()) {
                    if (s.get("cityCode").getAsString().equals(code)
                            && s.get("district").getAsString().equals(district)) {
                        colleges.add(college(s));
                    }
                }
                if (colleges.size() == 0) continue;
                JsonObject bean = new JsonObject();
                bean.addProperty("district", district);
                bean.add("name", d.getAsJsonObject().get("name"));
                bean.add("collegeList", colleges);
                list.add(bean);
            }
        }
        return ok(list);
    }

    /** {schoolName} → List<SearchSchoolEntity>: schools whose name or city name holds the text. */
    private static JsonObject search(Backend.Req req) {
        String text = req.param("schoolName");
        if (text.isEmpty()) return error(400, "请输入学校名称");
        JsonArray list = new JsonArray();
        for (JsonObject s : schools()) {
            if (s.get("name").getAsString().contains(text) || cityName(s).contains(text)) {
                JsonObject r = new JsonObject();
                r.add("collageId", s.get("collageId"));
                r.add("name", s.get("name"));
                list.add(r);
            }
        }
        return ok(list);
    }

    private static List<JsonObject> schools() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.state().getAsJsonArray("schools")) list.add(e.getAsJsonObject());
        return list;
    }

    private static String cityName(JsonObject school) {
        for (JsonElement e : Backend.state().getAsJsonArray("cities")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("code").getAsString().equals(school.get("cityCode").getAsString())) {
                return c.get("name").getAsString();
            }
        }
        return "";
    }

    /** CollegeListBean {collageId, name, logo}. */
    private static JsonObject college(JsonObject s) {
        JsonObject c = new JsonObject();
        c.add("collageId", s.get("collageId"));
        c.add("name", s.get("name"));
        c.add("logo", s.get("logo"));
        return c;
    }

    /** Great-circle distance in km from (lon, lat) to the school. */
    private static double km(JsonObject s, double lon, double lat) {
        double lat1 = Math.toRadians(lat);
        double lat2 = Math.toRadians(s.get("latitude").getAsDouble());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(s.get("longitude").getAsDouble() - lon);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
