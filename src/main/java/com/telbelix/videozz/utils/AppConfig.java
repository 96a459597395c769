/*
 * Loads two tab configurations from JSON files in the app's assets. Each one is parsed into a
 * SofaTab on first request, sorted in ascending tab index and cached in a static field for later
 * calls. Both getters share parseFile, which reads the whole asset into one string.
 */
package com.telbelix.videozz.utils;

import android.content.res.AssetManager;

import com.alibaba.fastjson.JSON;
import com.telbelix.videozz.bean.SofaTab;
import com.galberio.base.AppGlobals;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Comparator;

public class AppConfig {
    /**
     * Null until the first getSofaTabConfig call, then returned as is by every later call.
     */
    private static SofaTab sSofaTab;
    private static SofaTab sCoinTabConfig;

    public static SofaTab getSofaTabConfig(){
        if(sSofaTab==null){
            String config = parseFile("sofa_tabs_config.json");
            sSofaTab = JSON.parseObject(config, SofaTab.class);
            // Sorted in place once, so later callers receive tabs in ascending index order, e.g.
            // indexes 2, 0, 1 come back as 0, 1, 2.
            Collections.sort(sSofaTab.tabs, new Comparator<SofaTab.Tabs>() {
                @Override
                public int compare(SofaTab.Tabs t1, SofaTab.Tabs t2) {
                    if (t1.index < t2.index) {
                        return -1;
                    }else {
                        return 1;
                    }
                }
            });

        }
        return sSofaTab;
    }

    public static SofaTab getCoinTabConfig(){
        if(sCoinTabConfig==null){
            String config = parseFile("coin_tabs_config.json");
            sCoinTabConfig = JSON.parseObject(config, SofaTab.class);
            Collections.sort(sCoinTabConfig.tabs, new Comparator<SofaTab.Tabs>() {
                @Override
                public int compare(SofaTab.Tabs t1, SofaTab.Tabs t2) {
                    if (t1.index < t2.index) {
                        return -1;
                    }else {
                        return 1;
                    }

                }
            });
        }
        return sCoinTabConfig;
    }




    private static String parseFile(String fileName) {
        AssetManager assets = AppGlobals.getApplication().getAssets();
        BufferedReader reader = null;
        StringBuilder sb = new StringBuilder();
        InputStream is = null;
        try {
            is = assets.open(fileName);
            reader = new BufferedReader(
                    new InputStreamReader(is));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are joined without their line breaks; JSON needs no whitespace between
                // tokens, so the parsed structure is unchanged.
                sb.append(line);
            }
        } catch (IOException e) {
            // On a read error, the text gathered so far is returned, and it is empty if the file
            // could not be opened.
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception ignored) {
                }
            }
        }
        return sb.toString();

    }

}
