/*
 * Immutable record of one company's privacy and opt-out details, with value-based equals, hashCode
 * and toString over all sixteen fields. The iabOptOut string also stores a privacy state.
 * withPrivacyState writes "0", "1" or "-1" for NotProcessed, Processed or Processing into a fresh
 * copy, and getState reads that code back into the matching singleton. Every other field carries
 * over unchanged into the copy, so changing state never mutates an instance that may be shared or
 * held in a hashed collection.
 */
package app.privacy;

import kotlin.jvm.internal.Intrinsics;


import kotlin.NoWhenBranchMatchedException;

import util.HashUtil;


public final class CompanyModel {
    public final String id;
    public final String name;
    public final String logoUrl;
    public final String privacyUrl;
    public final String websiteUrl;
    public final String daaCompanyDescription;
    /**
     * Also serves as the privacy state code read by getState: "0", "1" and "-1" are recognized,
     * and any other text reads as NotProcessed.
     */
    public final String iabOptOut;
    /**
     * The only String field the constructor does not null-check, so it may be null; equals handles
     * that through Intrinsics.areEqual, and toString through string concatenation.
     */
    public final String iabOptOutDateTime;
    public final String optOutMethod;
    public final String iabOptOutUrl;
    public final String iabOptOutPostData;
    public final String shouldDisplay;
    public final String emailOptOutUrl;
    public final String emailOptOutMethod;
    public final String emailOptOutPostData;
    public final boolean emailOptOutChoice;

    /**
     * Throws on a null for every String parameter except iabOptOutDateTime, and the exception
     * names the parameter; no value is otherwise validated, so iabOptOut may hold any text.
     */
    public CompanyModel(String id, String name, String logoUrl, String privacyUrl, String websiteUrl, String daaCompanyDescription, String iabOptOut, String iabOptOutDateTime, String optOutMethod, String iabOptOutUrl, String iabOptOutPostData, String shouldDisplay, String emailOptOutUrl, String emailOptOutMethod, String emailOptOutPostData, boolean emailOptOutChoice) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(logoUrl, "logoUrl");
        Intrinsics.checkNotNullParameter(privacyUrl, "privacyUrl");
        Intrinsics.checkNotNullParameter(websiteUrl, "websiteUrl");
        Intrinsics.checkNotNullParameter(daaCompanyDescription, "daaCompanyDescription");
        Intrinsics.checkNotNullParameter(iabOptOut, "iabOptOut");
        Intrinsics.checkNotNullParameter(optOutMethod, "optOutMethod");
        Intrinsics.checkNotNullParameter(iabOptOutUrl, "iabOptOutUrl");
        Intrinsics.checkNotNullParameter(iabOptOutPostData, "iabOptOutPostData");
        Intrinsics.checkNotNullParameter(shouldDisplay, "shouldDisplay");
        Intrinsics.checkNotNullParameter(emailOptOutUrl, "emailOptOutUrl");
        Intrinsics.checkNotNullParameter(emailOptOutMethod, "emailOptOutMethod");
        Intrinsics.checkNotNullParameter(emailOptOutPostData, "emailOptOutPostData");
        this.id = id;
        this.name = name;
        this.logoUrl = logoUrl;
        this.privacyUrl = privacyUrl;
        this.websiteUrl = websiteUrl;
        this.daaCompanyDescription = daaCompanyDescription;
        this.iabOptOut = iabOptOut;
        this.iabOptOutDateTime = iabOptOutDateTime;
        this.optOutMethod = optOutMethod;
        this.iabOptOutUrl = iabOptOutUrl;
        this.iabOptOutPostData = iabOptOutPostData;
        this.shouldDisplay = shouldDisplay;
        this.emailOptOutUrl = emailOptOutUrl;
        this.emailOptOutMethod = emailOptOutMethod;
        this.emailOptOutPostData = emailOptOutPostData;
        this.emailOptOutChoice = emailOptOutChoice;
    }

    // Returns a copy whose iabOptOut holds the code of the given state.
    public final CompanyModel withPrivacyState(PrivacyState state, PrivacyWorkflow privacyWorkflow) {
        Intrinsics.checkNotNullParameter(privacyWorkflow, "privacyWorkflow");
        // Matches by equals rather than identity, so a separately constructed Processed also maps
        // to "1"; a null state or any other PrivacyState subclass matches nothing and leaves
        // stateStr null.
        String stateStr = Intrinsics.areEqual(state, NotProcessed.INSTANCE)
                ? "0"
                : Intrinsics.areEqual(state, Processed.INSTANCE)
                ? "1"
                : Intrinsics.areEqual(state, Processing.INSTANCE)
                ? "-1"
                : null;

        if (stateStr != null) {
            return new CompanyModel(
                    id, name, logoUrl, privacyUrl, websiteUrl, daaCompanyDescription,
                    stateStr, iabOptOutDateTime, optOutMethod, iabOptOutUrl, iabOptOutPostData,
                    shouldDisplay, emailOptOutUrl, emailOptOutMethod, emailOptOutPostData, emailOptOutChoice
            );
        } else {
            // An unmapped state throws rather than storing a default code, which getState would
            // then read as NotProcessed.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Never throws on unknown text: any code other than "1" or "-1" yields NotProcessed, so a
     * round trip through withPrivacyState returns the same state for each of the three.
     */
    public final PrivacyState getState() {
        String stateStr = this.iabOptOut;
        Intrinsics.checkNotNullParameter(stateStr, "stateString");
        // Switches on String.hashCode and then confirms with equals: "0" hashes to 48, "1" to 49,
        // and "-1" to 45 * 31 + 49 = 1444; "2" hashes to 50 and falls to default.
        switch (stateStr.hashCode()) {
            // Needs no equals check, because the result is NotProcessed whether the text is "0" or
            // another string whose hash is also 48.
            case 48:
                return NotProcessed.INSTANCE;
            case 49:
                return stateStr.equals("1") ? Processed.INSTANCE : NotProcessed.INSTANCE;
            case 1444:
                return stateStr.equals("-1") ? Processing.INSTANCE : NotProcessed.INSTANCE;
            default:
                return NotProcessed.INSTANCE;
        }
    }

    /**
     * Compares every field, including the nullable iabOptOutDateTime, so two copies that differ
     * only in their state code are unequal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CompanyModel)) return false;
        CompanyModel that = (CompanyModel) other;
        if (!Intrinsics.areEqual(this.id, that.id)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        if (!Intrinsics.areEqual(logoUrl, that.logoUrl)) return false;
        if (!Intrinsics.areEqual(privacyUrl, that.privacyUrl)) return false;
        if (!Intrinsics.areEqual(websiteUrl, that.websiteUrl)) return false;
        if (!Intrinsics.areEqual(daaCompanyDescription, that.daaCompanyDescription)) return false;
        if (!Intrinsics.areEqual(iabOptOut, that.iabOptOut)) return false;
        if (!Intrinsics.areEqual(iabOptOutDateTime, that.iabOptOutDateTime)) return false;
        if (!Intrinsics.areEqual(optOutMethod, that.optOutMethod)) return false;
        if (!Intrinsics.areEqual(iabOptOutUrl, that.iabOptOutUrl)) return false;
        if (!Intrinsics.areEqual(iabOptOutPostData, that.iabOptOutPostData)) return false;
        if (!Intrinsics.areEqual(shouldDisplay, that.shouldDisplay)) return false;
        if (!Intrinsics.areEqual(emailOptOutUrl, that.emailOptOutUrl)) return false;
        if (!Intrinsics.areEqual(emailOptOutMethod, that.emailOptOutMethod)) return false;
        if (!Intrinsics.areEqual(emailOptOutPostData, that.emailOptOutPostData)) return false;
        return emailOptOutChoice == that.emailOptOutChoice;
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields that equals compares, in the same order, so equal models hash
        // alike; id is null-checked at construction, so its hashCode is called directly.
        int result = id.hashCode() * 31;
        result = HashUtil.combineHash(name, result, 31);
        result = HashUtil.combineHash(logoUrl, result, 31);
        result = HashUtil.combineHash(privacyUrl, result, 31);
        result = HashUtil.combineHash(websiteUrl, result, 31);
        result = HashUtil.combineHash(daaCompanyDescription, result, 31);
        result = HashUtil.combineHash(iabOptOut, result, 31);
        result = HashUtil.combineHash(iabOptOutDateTime, result, 31);
        result = HashUtil.combineHash(optOutMethod, result, 31);
        result = HashUtil.combineHash(iabOptOutUrl, result, 31);
        result = HashUtil.combineHash(iabOptOutPostData, result, 31);
        result = HashUtil.combineHash(shouldDisplay, result, 31);
        result = HashUtil.combineHash(emailOptOutUrl, result, 31);
        result = HashUtil.combineHash(emailOptOutMethod, result, 31);
        result = HashUtil.combineHash(emailOptOutPostData, result, 31);
        // The flag is added last with no further multiply; Boolean.hashCode gives 1231 for true
        // and 1237 for false.
        return result + Boolean.hashCode(emailOptOutChoice);
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, and a null iabOptOutDateTime appears as the
        // text null.
        return "CompanyModel(" + "id=" + id + ", name=" + name + ", logoUrl=" + logoUrl
                + ", privacyUrl=" + privacyUrl + ", websiteUrl=" + websiteUrl
                + ", daaCompanyDescription=" + daaCompanyDescription + ", iabOptOut=" + iabOptOut
                + ", iabOptOutDateTime=" + iabOptOutDateTime + ", optOutMethod=" + optOutMethod
                + ", iabOptOutUrl=" + iabOptOutUrl + ", iabOptOutPostData=" + iabOptOutPostData
                + ", shouldDisplay=" + shouldDisplay + ", emailOptOutUrl=" + emailOptOutUrl
                + ", emailOptOutMethod=" + emailOptOutMethod + ", emailOputOutPostData="
                + emailOptOutPostData + ", emailOptOutChoice=" + emailOptOutChoice + ")";
    }
}
