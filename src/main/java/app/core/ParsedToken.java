package app.core;

/** The claims of a licence token that passed the offline check (PlatformComponentFactory.parseEntitlement). */
public final class ParsedToken {
    public final String plan;
    public final String sub;
    public final String key;
    public final int seats;
    public final long iat;
    public final long exp;
    public final long ref;

    public ParsedToken(String plan, String sub, String key, int seats, long iat, long exp, long ref) {
        this.plan = plan;
        this.sub = sub;
        this.key = key;
        this.seats = seats;
        this.iat = iat;
        this.exp = exp;
        this.ref = ref;
    }
}
