/*
 * Immutable value holding a competition announcement's state: whether it shows, how many prizes
 * remain, and four flags for menu access, competition end and the player's attempts to participate
 * or offer a prize. The masked constructor builds a fresh announcement with all four flags false.
 * copy derives a new instance from an existing one, so a state change produces a new object rather
 * than a mutated one. equals, hashCode and toString all cover the same six fields, in the
 * six-argument constructor's order.
 */
package game.event;

public final class CompetitionAnnouncement {
    public final boolean accessedFromMenu;
    public final boolean competitionEnded;
    public final long prizesLeft;
    public final boolean show;
    public final boolean triedToOfferPrize;
    public final boolean triedToParticipate;

    // Bits 1 and 2 of defaultsMask replace show and prizesLeft with their defaults.
    public CompetitionAnnouncement(boolean show, long prizesLeft, int defaultsMask) {
        // Bits other than 1 and 2 are ignored here, and the four flags always start false; for
        // example (true, 7, 2) yields show true and prizesLeft 0.
        this((defaultsMask & 1) != 0 ? false : show, (defaultsMask & 2) != 0 ? 0L : prizesLeft, false, false, false, false);
    }

    // Bits 8, 16 and 32 of defaultsMask keep the current value of the matching flag.
    public static CompetitionAnnouncement copy(CompetitionAnnouncement competitionAnnouncement, boolean competitionEnded, boolean triedToParticipate, boolean triedToOfferPrize, int defaultsMask) {
        if ((defaultsMask & 8) != 0) {
            competitionEnded = competitionAnnouncement.competitionEnded;
        }
        if ((defaultsMask & 16) != 0) {
            triedToParticipate = competitionAnnouncement.triedToParticipate;
        }
        if ((defaultsMask & 32) != 0) {
            triedToOfferPrize = competitionAnnouncement.triedToOfferPrize;
        }
        // The arguments follow the six-argument constructor's order, which differs from the field
        // declaration order, so swapping two booleans here would still compile but mix up the
        // flags.
        return new CompetitionAnnouncement(competitionAnnouncement.show, competitionAnnouncement.prizesLeft, competitionAnnouncement.accessedFromMenu, competitionEnded, triedToParticipate, triedToOfferPrize);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompetitionAnnouncement)) {
            return false;
        }
        CompetitionAnnouncement competitionAnnouncement = (CompetitionAnnouncement) obj;
        return this.show == competitionAnnouncement.show && this.prizesLeft == competitionAnnouncement.prizesLeft && this.accessedFromMenu == competitionAnnouncement.accessedFromMenu && this.competitionEnded == competitionAnnouncement.competitionEnded && this.triedToParticipate == competitionAnnouncement.triedToParticipate && this.triedToOfferPrize == competitionAnnouncement.triedToOfferPrize;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 or 1237, as Boolean.hashCode does, and each field is folded in
        // with a multiplier of 31, in the same order equals checks them.
        int result = (this.show ? 1231 : 1237) * 31;
        long prizes = this.prizesLeft;
        // prizesLeft is folded to an int by XOR-ing its high and low 32 bits, so 4294967296 (2^32)
        // contributes 1.
        return ((((((((result + ((int) (prizes ^ (prizes >>> 32)))) * 31) + (this.accessedFromMenu ? 1231 : 1237)) * 31) + (this.competitionEnded ? 1231 : 1237)) * 31) + (this.triedToParticipate ? 1231 : 1237)) * 31) + (this.triedToOfferPrize ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        boolean show = this.show;
        long prizesLeft = this.prizesLeft;
        boolean accessedFromMenu = this.accessedFromMenu;
        boolean competitionEnded = this.competitionEnded;
        boolean triedToParticipate = this.triedToParticipate;
        boolean triedToOfferPrize = this.triedToOfferPrize;
        StringBuilder sb = new StringBuilder("CompetitionAnnouncement(show=");
        sb.append(show);
        sb.append(", prizesLeft=");
        sb.append(prizesLeft);
        sb.append(", accessedFromMenu=");
        sb.append(accessedFromMenu);
        sb.append(", competitionEnded=");
        sb.append(competitionEnded);
        sb.append(", triedToParticipate=");
        sb.append(triedToParticipate);
        sb.append(", triedToOfferPrize=");
        sb.append(triedToOfferPrize);
        sb.append(")");
        return sb.toString();
    }

    public CompetitionAnnouncement(boolean show, long prizesLeft, boolean accessedFromMenu, boolean competitionEnded, boolean triedToParticipate, boolean triedToOfferPrize) {
        this.show = show;
        this.prizesLeft = prizesLeft;
        this.accessedFromMenu = accessedFromMenu;
        this.competitionEnded = competitionEnded;
        this.triedToParticipate = triedToParticipate;
        this.triedToOfferPrize = triedToOfferPrize;
    }
}
