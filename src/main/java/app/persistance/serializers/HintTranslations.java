package app.persistance.serializers;

import F4.P_2;

import B.a_2;

import i0.k_2;

/**
 * Holds eighteen string fields, all final and assigned only by the constructor below.
 */
@C4.f
public final class HintTranslations {
    public static final HintTranslationsCompanion Companion = new HintTranslationsCompanion();
    public final String hint;
    public final String hintCn;
    public final String hintDe;
    public final String hintEs;
    public final String hintEt;
    public final String hintFi;
    public final String hintFr;
    public final String hintId;
    public final String hintIt;
    public final String hintJa;
    public final String hintKo;
    public final String hintNl;
    public final String hintPl;
    public final String hintPt;
    public final String hintRo;
    public final String hintSv;
    public final String hintTr;
    public final String hintUk;

    /**
     * readFields is the element mask built by HintTranslationsSerializer.c(). The remaining
     * arguments follow element order 0 to 17.
     */
    public HintTranslations(int readFields, String hint, String hintCn, String hintDe, String hintEs, String hintEt, String hintFi, String hintFr, String hintId, String hintIt, String hintJa, String hintKo, String hintNl, String hintPl, String hintPt, String hintRo, String hintSv, String hintTr, String hintUk) {
        // all 18 fields are required
        if (262143 != (readFields & 0x3ffff)) {
            P_2.f(readFields, 262143, HintTranslationsSerializer.descriptor);
            throw null;
        }
        this.hint = hint;
        this.hintCn = hintCn;
        this.hintDe = hintDe;
        this.hintEs = hintEs;
        this.hintEt = hintEt;
        this.hintFi = hintFi;
        this.hintFr = hintFr;
        this.hintId = hintId;
        this.hintIt = hintIt;
        this.hintJa = hintJa;
        this.hintKo = hintKo;
        this.hintNl = hintNl;
        this.hintPl = hintPl;
        this.hintPt = hintPt;
        this.hintRo = hintRo;
        this.hintSv = hintSv;
        this.hintTr = hintTr;
        this.hintUk = hintUk;
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declaration order, and the first mismatch returns false. hashCode
        // must combine the same fields so that equal objects hash alike.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HintTranslations)) {
            return false;
        }
        HintTranslations hintTranslations = (HintTranslations) obj;
        if (!i4.e_2.a(this.hint, hintTranslations.hint)) {
            return false;
        }
        if (!i4.e_2.a(this.hintCn, hintTranslations.hintCn)) {
            return false;
        }
        if (!i4.e_2.a(this.hintDe, hintTranslations.hintDe)) {
            return false;
        }
        if (!i4.e_2.a(this.hintEs, hintTranslations.hintEs)) {
            return false;
        }
        if (!i4.e_2.a(this.hintEt, hintTranslations.hintEt)) {
            return false;
        }
        if (!i4.e_2.a(this.hintFi, hintTranslations.hintFi)) {
            return false;
        }
        if (!i4.e_2.a(this.hintFr, hintTranslations.hintFr)) {
            return false;
        }
        if (!i4.e_2.a(this.hintId, hintTranslations.hintId)) {
            return false;
        }
        if (!i4.e_2.a(this.hintIt, hintTranslations.hintIt)) {
            return false;
        }
        if (!i4.e_2.a(this.hintJa, hintTranslations.hintJa)) {
            return false;
        }
        if (!i4.e_2.a(this.hintKo, hintTranslations.hintKo)) {
            return false;
        }
        if (!i4.e_2.a(this.hintNl, hintTranslations.hintNl)) {
            return false;
        }
        if (!i4.e_2.a(this.hintPl, hintTranslations.hintPl)) {
            return false;
        }
        if (!i4.e_2.a(this.hintPt, hintTranslations.hintPt)) {
            return false;
        }
        if (!i4.e_2.a(this.hintRo, hintTranslations.hintRo)) {
            return false;
        }
        if (!i4.e_2.a(this.hintSv, hintTranslations.hintSv)) {
            return false;
        }
        if (!i4.e_2.a(this.hintTr, hintTranslations.hintTr)) {
            return false;
        }
        if (!i4.e_2.a(this.hintUk, hintTranslations.hintUk)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field compared in equals feeds this value in declaration order. It starts from
        // hint multiplied by 31 and ends with hintUk added last.
        return this.hintUk.hashCode() + k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(k_2.a(this.hint.hashCode() * 31, 31, this.hintCn), 31, this.hintDe), 31, this.hintEs), 31, this.hintEt), 31, this.hintFi), 31, this.hintFr), 31, this.hintId), 31, this.hintIt), 31, this.hintJa), 31, this.hintKo), 31, this.hintNl), 31, this.hintPl), 31, this.hintPt), 31, this.hintRo), 31, this.hintSv), 31, this.hintTr);
    }

    @Override
    public final String toString() {
        // Output reads HintTranslations(hint=..., hintCn=..., ..., hintUk=...), with fields in
        // declaration order.
        StringBuilder sb = new StringBuilder("HintTranslations(hint=");
        sb.append(this.hint);
        sb.append(", hintCn=");
        sb.append(this.hintCn);
        sb.append(", hintDe=");
        sb.append(this.hintDe);
        sb.append(", hintEs=");
        sb.append(this.hintEs);
        sb.append(", hintEt=");
        sb.append(this.hintEt);
        sb.append(", hintFi=");
        sb.append(this.hintFi);
        sb.append(", hintFr=");
        sb.append(this.hintFr);
        sb.append(", hintId=");
        sb.append(this.hintId);
        sb.append(", hintIt=");
        sb.append(this.hintIt);
        sb.append(", hintJa=");
        sb.append(this.hintJa);
        sb.append(", hintKo=");
        sb.append(this.hintKo);
        sb.append(", hintNl=");
        sb.append(this.hintNl);
        sb.append(", hintPl=");
        sb.append(this.hintPl);
        sb.append(", hintPt=");
        sb.append(this.hintPt);
        sb.append(", hintRo=");
        sb.append(this.hintRo);
        sb.append(", hintSv=");
        sb.append(this.hintSv);
        sb.append(", hintTr=");
        sb.append(this.hintTr);
        sb.append(", hintUk=");
        return a_2.j(sb, this.hintUk, ")");
    }
}
