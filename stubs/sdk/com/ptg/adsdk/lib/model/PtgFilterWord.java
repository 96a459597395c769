// Stand-in for the ad SDK (com.ptg): a dislike reason of an ad; the stand-in serves no ads, so none is ever made.
package com.ptg.adsdk.lib.model;

public class PtgFilterWord {
    private String name;

    public String getName() {
        return name;
    }
}
