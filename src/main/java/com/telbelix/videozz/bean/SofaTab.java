/*
 * Public fields, no getters: names must match the asset's keys for the parser to fill them, and
 * fields missing from the asset keep Java defaults (0, null, false).
 */
package com.telbelix.videozz.bean;

import java.util.List;

/**
 * assets 中 tab 配置（fastjson 解析）
 */
public class SofaTab {
    public List<Tabs> tabs;
    public int tabGravity;
    public int select;//默认选中
    public String activeColor;
    public String normalColor;
    public int activeSize;
    public int normalSize;

    public static class Tabs {
        public String title;
        public int index;
        public String tag;
        public boolean enable;
    }
}
