// Stands in for Firebase Messaging's FirebaseMessagingRegistrar: only the component lambda MessagingComponentFactory calls.
package com.google.firebase.messaging;

import unnamed.ComponentContainer;
import unnamed.TypeKey;

public final class FirebaseMessagingRegistrar {

    // Its body is in no file: it builds nothing and returns null.
    public static Object a(TypeKey key, ComponentContainer container) {
        return null;
    }
}
