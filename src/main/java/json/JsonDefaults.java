package json;

import kotlinx.serialization.json.Json;

/** kotlinx.serialization's Json under the name DeferredValue uses, with the configuration it reads as fields. */
public final class JsonDefaults {
    public final Json json;
    public final Configuration configuration;

    public JsonDefaults(Json json) {
        this.json = json;
        this.configuration = new Configuration(json.getConfiguration().getDecodeEnumsCaseInsensitive());
    }

    public static final class Configuration {
        public final boolean decodeCaseInsensitive;

        public Configuration(boolean decodeCaseInsensitive) {
            this.decodeCaseInsensitive = decodeCaseInsensitive;
        }
    }
}
