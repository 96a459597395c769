/*
 * Task list response nested four deep: each task has an id, a category type and a rule object
 * holding per-day entries. Getters keep the fields' names, so the two flags read as isIsFinished
 * and isIsGetted. All nested classes are Serializable, so the outer bean serializes whole.
 */
package com.telbelix.videozz.bean;

import com.galberio.base.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 平台任务列表（签到任务 categoryType 为 30，taskRuleJson.rule 为每天的签到规则）
 */
public class TaskBean extends BaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;
        private int categoryType;
        private TaskRuleJsonBean taskRuleJson;

        public int getId() {
            return id;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public TaskRuleJsonBean getTaskRuleJson() {
            return taskRuleJson;
        }

        public static class TaskRuleJsonBean implements Serializable {
            private List<RuleBean> rule;

            public List<RuleBean> getRule() {
                return rule;
            }

            public static class RuleBean implements Serializable {
                private int day;
                /**
                 * An int amount, unlike the double money fields in the other beans.
                 */
                private int rewardMoney;
                private boolean isFinished;
                /**
                 * Kept per day alongside isFinished, as a separate flag.
                 */
                private boolean isGetted;

                public int getDay() {
                    return day;
                }

                public int getRewardMoney() {
                    return rewardMoney;
                }

                public boolean isIsFinished() {
                    return isFinished;
                }

                public boolean isIsGetted() {
                    return isGetted;
                }
            }
        }
    }
}
