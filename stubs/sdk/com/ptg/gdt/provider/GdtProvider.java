// Stand-in for the ad SDK (com.ptg): an ad network provider handed to PtgAdSdk.init; plain, it serves nothing.
package com.ptg.gdt.provider;

public class GdtProvider {
}
