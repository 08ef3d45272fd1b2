// Stands in for the Play services client class TabRequestHandler keeps as its owner (R8 name `a`, its only name); TabRequestHandler calls none of its members.
package com.google.android.gms.common.internal;

public class a {
}
