/*
 * Three pairs, each a target with its current count: hongbao/currentHongbao, video/currentVideo
 * and daka/currentDaka. With video 10 and currentVideo 4, six views are still to go.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;

/**
 * 提现条件：各项目标次数与当前完成次数
 */
public class TaskDataBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int hongbao;
        private int currentHongbao;
        private int video;
        private int currentVideo;
        private int daka;
        private int currentDaka;

        public int getHongbao() {
            return hongbao;
        }

        public int getCurrentHongbao() {
            return currentHongbao;
        }

        public int getVideo() {
            return video;
        }

        public int getCurrentVideo() {
            return currentVideo;
        }

        public int getDaka() {
            return daka;
        }

        public int getCurrentDaka() {
            return currentDaka;
        }
    }
}
