/*
 * Carries an ad source's failure report: event, position, code and message are fixed when it is
 * made, and setSourceInfo adds which source failed afterwards.
 */
package ad.nativedata;

/** What went wrong with an ad source, and which source it was. */
public class AdReport {
    public final String event;
    public final String position;
    public final String code;
    public final String msg;
    public String sid;
    public String agent;
    public String type;
    public int id;

    public AdReport(String event, String position, String code, String msg) {
        this.event = event;
        this.position = position;
        this.code = code;
        this.msg = msg;
    }

    /**
     * Until this is called, sid, agent and type stay null and id stays 0.
     */
    public void setSourceInfo(String sid, String agent, String type, int id) {
        this.sid = sid;
        this.agent = agent;
        this.type = type;
        this.id = id;
    }
}
