/*
 * Plain config record filled by Gson through its private fields and only read afterwards;
 * AdCacheTask keys AdCache by id, picks the adapter by agent, and copies the rest, ecpm as text,
 * into load parameters.
 */
package app.ad.base.service.provider.model.entity;

/** One ad slot of the config: its name and type, and the source that serves it. */
public class AdData {
    private int id;
    private String name;
    private String type;
    private String agent;
    private String sid;
    private String code;
    private String ecpm;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getAgent() {
        return agent;
    }

    public String getSid() {
        return sid;
    }

    public String getCode() {
        return code;
    }

    public String getEcpm() {
        return ecpm;
    }
}
