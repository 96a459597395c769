// Stand-in for the ad SDK (com.ptg): an ad network provider handed to PtgAdSdk.init; plain, it serves nothing.
package com.ptg.tt.provider;

public class TTProvider {
}
