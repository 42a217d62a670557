/*
 * Holds eighteen immutable hint strings and gives them value semantics. The only constructor takes
 * a bit mask of the elements that were read, plus the eighteen values. It refuses to build the
 * object unless every bit is set, so a partly read record never becomes an instance. equals,
 * hashCode and toString all walk the fields in the element order 0 to 17 that
 * HintTranslationsSerializer uses. The static Companion field is how callers reach that
 * serializer.
 */
package app.persistance.serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Fields are public and final, so readers use them directly and nothing changes after
 * construction. Field order matches element index: hint is 0 and hintUk is 17.
 */
@kotlinx.serialization.Serializable
public final class HintTranslations {
    /**
     * Shared instance whose serializer() returns HintTranslationsSerializer.INSTANCE, so the
     * serializer can be reached from this class.
     */
    public static final HintTranslationsCompanion Companion = new HintTranslationsCompanion();
    /**
     * Element 0, named "hint" in the serializer's descriptor. The fields below are elements 1 to
     * 17, named hint_cn to hint_uk there.
     */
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
     * readFields is the element mask built by HintTranslationsSerializer.deserialize(). The remaining
     * arguments follow element order 0 to 17.
     */
    public HintTranslations(int readFields, String hint, String hintCn, String hintDe, String hintEs, String hintEt, String hintFi, String hintFr, String hintId, String hintIt, String hintJa, String hintKo, String hintNl, String hintPl, String hintPt, String hintRo, String hintSv, String hintTr, String hintUk) {
        // all 18 fields are required
        if (262143 != (readFields & 0x3ffff)) {
            // For example, a record lacking only hint_uk arrives with readFields 0x1ffff (131071),
            // which differs from 262143 in bit 17. throwMissingFieldException then throws a
            // MissingFieldException naming the absent element taken from the descriptor. The
            // 0x3ffff mask means bits above 17 are ignored.
            PluginExceptionsKt.throwMissingFieldException(readFields, 262143, HintTranslationsSerializer.descriptor);
            throw null;
        }
        // Reached only when all eighteen bits are set; each argument is stored as passed, in
        // element order.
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
        // The same reference returns true before any field is compared.
        if (this == obj) {
            return true;
        }
        // Rejects null and other types, since instanceof is false for null.
        if (!(obj instanceof HintTranslations)) {
            return false;
        }
        HintTranslations hintTranslations = (HintTranslations) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so fields
        // compare by string content. The checks stop at the first field that differs.
        if (!Intrinsics.areEqual(this.hint, hintTranslations.hint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintCn, hintTranslations.hintCn)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintDe, hintTranslations.hintDe)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintEs, hintTranslations.hintEs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintEt, hintTranslations.hintEt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintFi, hintTranslations.hintFi)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintFr, hintTranslations.hintFr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintId, hintTranslations.hintId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintIt, hintTranslations.hintIt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintJa, hintTranslations.hintJa)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintKo, hintTranslations.hintKo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintNl, hintTranslations.hintNl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintPl, hintTranslations.hintPl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintPt, hintTranslations.hintPt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintRo, hintTranslations.hintRo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintSv, hintTranslations.hintSv)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintTr, hintTranslations.hintTr)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hintUk, hintTranslations.hintUk)) {
            return false;
        }
        // All eighteen pairs matched. These are the same fields hashCode uses, so equal objects
        // get equal hashes.
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds each field's hash into a running total as total * 31 + next, in element order,
        // with int overflow wrapping. A change of 1 in hintUk's hash shifts the result by 1, while
        // the same change in hint's hash shifts it by 31 to the seventeenth power, wrapped.
        // hashCode is called on every field directly, so each must be non-null here.
        return ((((((((((((((((this.hint.hashCode() * 31 + this.hintCn.hashCode()) * 31 + this.hintDe.hashCode()) * 31 + this.hintEs.hashCode()) * 31 + this.hintEt.hashCode()) * 31 + this.hintFi.hashCode()) * 31 + this.hintFr.hashCode()) * 31 + this.hintId.hashCode()) * 31 + this.hintIt.hashCode()) * 31 + this.hintJa.hashCode()) * 31 + this.hintKo.hashCode()) * 31 + this.hintNl.hashCode()) * 31 + this.hintPl.hashCode()) * 31 + this.hintPt.hashCode()) * 31 + this.hintRo.hashCode()) * 31 + this.hintSv.hashCode()) * 31 + this.hintTr.hashCode()) * 31 + this.hintUk.hashCode();
    }

    @Override
    public final String toString() {
        // Produces HintTranslations(hint=..., hintCn=..., ..., hintUk=...). The labels use the
        // Java field names, not the hint_xx element names, and a null field prints as null.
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
        sb.append(this.hintUk);
        sb.append(")");
        return sb.toString();
    }
}
