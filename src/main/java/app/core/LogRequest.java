/*
 * Immutable value object holding one log request: two millisecond timestamps, client info, an
 * optional Integer source, an optional source name and the event list. equals, hashCode and
 * toString also use the constant hS.DEFAULT. Because that constant is the same for every instance,
 * it never changes the result of equals and adds only a fixed term to hashCode.
 */
package app.core;

import java.util.ArrayList;
import app.core.hS;
import app.core.y7;
import app.core.zE;

public final class LogRequest extends zE {

    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final y7 clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    /**
     * clientInfo and logEvents are dereferenced without null checks in equals and hashCode, so
     * both must be non-null; logSource and logSourceName may be null.
     */
    public final ArrayList logEvents;

    public LogRequest(long requestTimeMs, long requestUptimeMs, y7 clientInfo,
               Integer logSource, String logSourceName, ArrayList logEvents) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof zE)) {
            return false;
        }
        LogRequest other = (LogRequest) o;
        // Nullable fields count null against null as equal, and the event lists are compared
        // element by element by ArrayList.equals.
        return this.requestTimeMs == other.requestTimeMs
                && this.requestUptimeMs == other.requestUptimeMs
                && this.clientInfo.equals(other.clientInfo)
                && (this.logSource == null
                ? other.logSource == null
                : this.logSource.equals(other.logSource))
                && (this.logSourceName == null
                ? other.logSourceName == null
                : this.logSourceName.equals(other.logSourceName))
                && this.logEvents.equals(other.logEvents)
                && hS.DEFAULT.equals(hS.DEFAULT);
    }

    public int hashCode() {
        long timeFlipped = this.requestTimeMs;
        long uptimeFlipped = this.requestUptimeMs;
        // Each long is folded to an int by XORing its high and low 32 bits; a value with high word
        // 1 and low word 2 gives 1 ^ 2 = 3.
        int timeHash = (int) (timeFlipped ^ (timeFlipped >>> 32));
        int uptimeHash = (int) ((uptimeFlipped >>> 32) ^ uptimeFlipped);
        int resultHash = ((timeHash ^ 1000003) * 1000003 ^ uptimeHash) * 1000003
                ^ this.clientInfo.hashCode();
        // A null source or source name contributes 0, which keeps hashCode consistent with the
        // null-equals-null rule in equals.
        int sourceHash = this.logSource == null ? 0 : this.logSource.hashCode();
        int nameHash = (sourceHash ^ resultHash * 1000003) * 1000003;
        int sourceNameHash = this.logSourceName == null
                ? 0
                : this.logSourceName.hashCode();
        return ((nameHash ^ sourceNameHash) * 1000003
                ^ this.logEvents.hashCode())
                * 1000003
                ^ hS.DEFAULT.hashCode();
    }

    public String toString() {
        return "LogRequest{requestTimeMs=" + this.requestTimeMs
                + ", requestUptimeMs=" + this.requestUptimeMs
                + ", clientInfo=" + this.clientInfo
                + ", logSource=" + this.logSource
                + ", logSourceName=" + this.logSourceName
                + ", logEvents=" + this.logEvents
                + ", qosTier=" + hS.DEFAULT + "}";
    }
}
