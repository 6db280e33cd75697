package app.core;

/** An account server request that worked: value is the parsed reply (a JSONObject, or the typed reply built from it). */
public final class ApiOk extends ApiResult {
    public final Object value;

    public ApiOk(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "ApiOk(value=" + value + ")";
    }
}
