/* Stand-in for the live-class SDK's vote result as the teacher closes it (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.module;

public class VotePubEntity {
    private final String voteId;

    public VotePubEntity(String voteId) {
        this.voteId = voteId;
    }

    public String getVoteId() {
        return voteId;
    }
}
