/* Stand-in for the live-class SDK's vote removal (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.module;

public class VoteDelEntity {
    private final String voteId;

    public VoteDelEntity(String voteId) {
        this.voteId = voteId;
    }

    public String getVoteId() {
        return voteId;
    }
}
