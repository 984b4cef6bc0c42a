/*
 * Holds an extra colour palette as thirteen packed long colour values plus nine alias fields that
 * copy some of them, all fixed in the constructor. Equality, hashing and the string form cover the
 * thirteen base fields in declaration order. Two palettes are therefore equal exactly when sd2.a
 * accepts every pair of base fields.
 */
package unnamed;

public final class KlavynColors {
    /**
     * Thirteen base colours, each a packed long handed to the constructor in this order.
     */
    public final long card;
    public final long rule;
    public final long ruleSoft;
    public final long ink3;
    public final long fieldFill;
    public final long tint;
    public final long green2;
    public final long tintLine;
    public final long pending;
    public final long pendingSoft;
    public final long weaveA;
    public final long weaveB;
    public final long weaveEdge;
    // The names the screens read some of these colours by: not colours of their own, so equals,
    // hashCode and toString leave them out.
    public final long cardBackground;
    public final long cardBorder;
    public final long divider;
    public final long fieldBackground;
    public final long accent;
    public final long infoBorder;
    public final long warningAccent;
    public final long warningBackground;
    public final long brand;

    public KlavynColors(long card, long rule, long ruleSoft, long ink3, long fieldFill, long tint, long green2, long tintLine, long pending, long pendingSoft, long weaveA, long weaveB, long weaveEdge) {
        this.card = card;
        this.rule = rule;
        this.ruleSoft = ruleSoft;
        this.ink3 = ink3;
        this.fieldFill = fieldFill;
        this.tint = tint;
        this.green2 = green2;
        this.tintLine = tintLine;
        this.pending = pending;
        this.pendingSoft = pendingSoft;
        this.weaveA = weaveA;
        this.weaveB = weaveB;
        this.weaveEdge = weaveEdge;
        // Each alias is a final copy of one base field: cardBackground of card, cardBorder of
        // rule, divider of ruleSoft, fieldBackground of fieldFill, accent of tint, infoBorder of
        // tintLine, warningAccent of pending, warningBackground of pendingSoft and brand of
        // green2. ink3 and the three weave values have no alias.
        this.cardBackground = card;
        this.cardBorder = rule;
        this.divider = ruleSoft;
        this.fieldBackground = fieldFill;
        this.accent = tint;
        this.infoBorder = tintLine;
        this.warningAccent = pending;
        this.warningBackground = pendingSoft;
        this.brand = green2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KlavynColors)) {
            return false;
        }
        KlavynColors that = (KlavynColors) other;
        long otherCard = that.card;
        int unspecified = is.h;
        // Compares the base fields one by one with sd2.a in declaration order and returns false at
        // the first pair it rejects; the aliases need no check because they copy base fields.
        if (!sd2.a(this.card, otherCard)) {
            return false;
        }
        if (!sd2.a(rule, that.rule)) {
            return false;
        }
        if (!sd2.a(ruleSoft, that.ruleSoft)) {
            return false;
        }
        if (!sd2.a(ink3, that.ink3)) {
            return false;
        }
        if (!sd2.a(fieldFill, that.fieldFill)) {
            return false;
        }
        if (!sd2.a(tint, that.tint)) {
            return false;
        }
        if (!sd2.a(green2, that.green2)) {
            return false;
        }
        if (!sd2.a(tintLine, that.tintLine)) {
            return false;
        }
        if (!sd2.a(pending, that.pending)) {
            return false;
        }
        if (!sd2.a(pendingSoft, that.pendingSoft)) {
            return false;
        }
        if (!sd2.a(weaveA, that.weaveA)) {
            return false;
        }
        if (!sd2.a(weaveB, that.weaveB)) {
            return false;
        }
        if (!sd2.a(weaveEdge, that.weaveEdge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unspecified = is.h;
        // Folds the twelve base fields from card to weaveB through nested v5.c calls, each given
        // 31, then adds Long.hashCode(weaveEdge) without another multiply. It uses the same
        // thirteen fields as equals, so a field added to one belongs in the other.
        int result = v5.c(v5.c(v5.c(v5.c(v5.c(v5.c(v5.c(v5.c(v5.c(v5.c(v5.c(Long.hashCode(card) * 31, 31, rule), 31, ruleSoft), 31,
                ink3), 31, fieldFill), 31, tint), 31, green2), 31, tintLine), 31, pending), 31, pendingSoft), 31, weaveA), 31, weaveB);
        return Long.hashCode(weaveEdge) + result;
    }

    @Override
    public final String toString() {
        // Each base field is turned into text by is.h, and the pieces are joined in declaration
        // order after KlavynColors( and before a closing parenthesis; aliases are not printed.
        String cardHex = is.h(card);
        String ruleHex = is.h(rule);
        String ruleSoftHex = is.h(ruleSoft);
        String ink3Hex = is.h(ink3);
        String fieldFillHex = is.h(fieldFill);
        String tintHex = is.h(tint);
        String green2Hex = is.h(green2);
        String tintLineHex = is.h(tintLine);
        String pendingHex = is.h(pending);
        String pendingSoftHex = is.h(pendingSoft);
        String weaveAHex = is.h(weaveA);
        String weaveBHex = is.h(weaveB);
        String weaveEdgeHex = is.h(weaveEdge);
        StringBuilder builder = v5.q("KlavynColors(card=", cardHex, ", rule=", ruleHex, ", ruleSoft=");
        v5.y(builder, ruleSoftHex, ", ink3=", ink3Hex, ", fieldFill=");
        v5.y(builder, fieldFillHex, ", tint=", tintHex, ", green2=");
        v5.y(builder, green2Hex, ", tintLine=", tintLineHex, ", pending=");
        v5.y(builder, pendingHex, ", pendingSoft=", pendingSoftHex, ", weaveA=");
        v5.y(builder, weaveAHex, ", weaveB=", weaveBHex, ", weaveEdge=");
        return v5.n(builder, weaveEdgeHex, ")");
    }
}
