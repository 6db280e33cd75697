package app.core;

/** An R8-renamed provider type that JsonUtils.singletonMap stores under its class key; no member is called on it. */
public interface x6 {
}
