// Stand-in for a component library's registrar: the value a library version carries for a name.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    public static String a(String name) {
        return name;
    }
}
