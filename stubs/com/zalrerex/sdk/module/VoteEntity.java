/* Stand-in for the live-class SDK's vote as the teacher opens it (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.module;

import java.util.List;

public class VoteEntity {
    private final String voteId;
    private final String title;
    private final List<String> options;

    public VoteEntity(String voteId, String title, List<String> options) {
        this.voteId = voteId;
        this.title = title;
        this.options = options;
    }

    public String getVoteId() {
        return voteId;
    }

    public String getTitle() {
        return title;
    }

    public List<String> getOptions() {
        return options;
    }
}
