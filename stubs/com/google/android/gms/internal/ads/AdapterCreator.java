// Stand-in for an obfuscated Google Mobile Ads internal class (not served by any registry): the adapter creator, empty.
package com.google.android.gms.internal.ads;

public class AdapterCreator {
}
