package com.selvavio.chaozhi.network;

import com.selvavio.chaozhi.ResourceIds;

/**
 * The endpoints whose path is a resource rather than fixed in ApiService: each constant is the id
 * of the string that holds the path (res/values/scenes.xml), read through
 * UserSession.getStringResource. The ids are ResourceIds' five, in the order of the names.
 */
final class SignScene {
    static final int CONFIG = ResourceIds.ids[0];
    static final int LOGIN = ResourceIds.ids[1];
    static final int PASSWORD = ResourceIds.ids[2];
    static final int REGISTER = ResourceIds.ids[3];
    static final int SMS = ResourceIds.ids[4];

    private SignScene() {
    }
}
