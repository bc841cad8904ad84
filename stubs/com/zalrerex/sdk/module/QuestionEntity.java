/* Stand-in for the live-class SDK's question or answer (com.zalrerex.sdk, not served). */
package com.zalrerex.sdk.module;

public class QuestionEntity {
    private final String id;
    private final String replyId;
    private final String nickname;
    private final String role;
    private final String avatar;
    private final String content;
    private final String time;

    public QuestionEntity(String id, String replyId, String nickname, String role, String avatar, String content, String time) {
        this.id = id;
        this.replyId = replyId;
        this.nickname = nickname;
        this.role = role;
        this.avatar = avatar;
        this.content = content;
        this.time = time;
    }

    /** An answer replies to a question; a question has no reply id. */
    public boolean isAnswer() {
        return replyId != null && !replyId.isEmpty();
    }

    public String getId() {
        return id;
    }

    public String getReplyId() {
        return replyId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRole() {
        return role;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
