/*
 * Keeps the open votes the room reports and shows the first one this student has not answered as a
 * list dialog. Picking an option emits it and, on success, marks the vote answered. A vote stays
 * in openVotes until it is stopped or deleted, while answered records only successful submissions.
 * shownVoteId ties the dialog to its vote, so removing that vote also closes the dialog.
 */
package com.zalrerex.cloudlive.core.play.live.rtc.manager;

import android.app.AlertDialog;
import android.content.Context;

import com.zalrerex.cloudlive.core.R;
import com.zalrerex.cloudlive.core.util.ToastUtil;
import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.VoteDelEntity;
import com.zalrerex.sdk.module.VoteEntity;
import com.zalrerex.sdk.module.VotePubEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The room's votes: a vote the teacher opens pops up with its options; the student picks one and
 * it is sent ("vote:submit"). A closed or removed vote goes away.
 */
public class OtmVoteManager {
    private final Context context;
    private final List<VoteEntity> openVotes = new ArrayList<>();
    private final List<String> answered = new ArrayList<>();
    private AlertDialog dialog;
    private String shownVoteId;

    public OtmVoteManager(Context context) {
        this.context = context;
    }

    /**
     * Takes a raw list and keeps only VoteEntity items. It shows no dialog.
     */
    public void addVoteList(List votes) {
        for (Object vote : votes) {
            if (vote instanceof VoteEntity) openVotes.add((VoteEntity) vote);
        }
    }

    public void voteStart(VoteEntity vote) {
        openVotes.add(vote);
        // show picks the first unanswered vote in insertion order, which is the new vote only if
        // no earlier vote is still pending.
        show();
    }

    public void voteStop(VotePubEntity vote) {
        remove(vote.getVoteId());
    }

    public void voteDel(VoteDelEntity vote) {
        remove(vote.getVoteId());
    }

    private void remove(String voteId) {
        // Walks backward so that removing an index does not skip the next element; every entry
        // with that id is removed.
        for (int i = openVotes.size() - 1; i >= 0; i--) {
            if (openVotes.get(i).getVoteId().equals(voteId)) openVotes.remove(i);
        }
        if (voteId.equals(shownVoteId)) dismiss();
    }

    /** A vote that is open and not answered yet. */
    public boolean hasOpenVote() {
        return pending() != null;
    }

    private VoteEntity pending() {
        for (VoteEntity vote : openVotes) {
            // Returns the earliest added vote without a successful submission, or null.
            if (!answered.contains(vote.getVoteId())) return vote;
        }
        return null;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Shows the open vote not yet answered, or says there is none. */
    public void show() {
        VoteEntity vote = pending();
        if (vote == null) {
            ToastUtil.show(context, context.getString(R.string.vote_none));
            return;
        }
        // Closing any earlier dialog first keeps at most one vote dialog on screen.
        dismiss();
        dialog = new AlertDialog.Builder(context)
                .setTitle(vote.getTitle())
                .setItems(vote.getOptions().toArray(new String[0]), (d, which) -> submit(vote, which))
                .create();
        dialog.show();
        shownVoteId = vote.getVoteId();
    }

    private void submit(VoteEntity vote, int option) {
        try {
            // option is the zero-based index of the chosen item in the vote's option list; the
            // second option sends 1.
            JSONObject data = new JSONObject().put("vote_id", vote.getVoteId()).put("option", option);
            HtSdk.getInstance().emit("vote:submit", data, new Callback() {
                @Override
                public void success(Object o) {
                    // Only success marks the vote answered. After a failure the vote stays
                    // pending, and show offers it again.
                    answered.add(vote.getVoteId());
                    ToastUtil.show(context, context.getString(R.string.vote_done));
                }

                @Override
                public void failed(String message) {
                    ToastUtil.show(context, message);
                }
            });
        } catch (JSONException e) {
            ToastUtil.show(context, e.getMessage());
        }
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        shownVoteId = null;
    }
}
