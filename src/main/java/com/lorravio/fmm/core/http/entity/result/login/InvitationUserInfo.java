/*
 * Holds one page of invited users: paging counters, query flags and a list of RecordsBean entries,
 * each describing one user's profile, account totals and invitation state. Both classes expose
 * getters only and assign nothing themselves, so every field is null unless filled reflectively.
 * RecordsBean has a more fully typed field set than AliPayLoginInfo, with Integer ids, Double
 * balances and String times, though some of its fields are still Object.
 */
package com.lorravio.fmm.core.http.entity.result.login;

import java.util.List;

public class InvitationUserInfo {

    /**
     * Counters are boxed Integers, so compare them with equals or after a null check. Using == on
     * two Integer objects tests identity, and only small cached values compare equal that way.
     */
    private Integer total;
    private Integer size;
    private Integer current;
    private Boolean optimizeCountSql;
    private Boolean hitCount;
    private Object countId;
    private Object maxLimit;
    private Boolean searchCount;
    private Integer pages;
    private List<RecordsBean> records;
    private List<?> orders;

    /**
     * Returns the stored list reference, which is null when never assigned, so test for null
     * before iterating.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    public Integer getTotal() {
        return total;
    }

    public Integer getSize() {
        return size;
    }

    public Integer getCurrent() {
        return current;
    }

    public List<?> getOrders() {
        return orders;
    }

    public Boolean getOptimizeCountSql() {
        return optimizeCountSql;
    }

    public Boolean getHitCount() {
        return hitCount;
    }

    public Object getCountId() {
        return countId;
    }

    public Object getMaxLimit() {
        return maxLimit;
    }

    public Boolean getSearchCount() {
        return searchCount;
    }

    public Integer getPages() {
        return pages;
    }


    public static class RecordsBean {

        /**
         * id and parentUserId are both boxed Integers, so compare them with equals, not ==.
         */
        private Integer id;
        private String name;
        private String username;
        private String password;
        private String nickname;
        private String phone;
        private Integer sex;
        private Object birthday;
        private Object city;
        private Object job;
        private Object remark;
        private Object likeType;
        private Integer userGrade;
        private Integer vipGrade;
        /**
         * balance, consumption and integral are Doubles, so sums of them carry floating-point
         * rounding; for example, 0.1 + 0.2 yields 0.30000000000000004 rather than 0.3.
         */
        private Double balance;
        private Double consumption;
        private Integer orderQuantity;
        private Double integral;
        private Integer exp;
        private Object source;
        private Integer isDel;
        /**
         * createTime, updateTime and inviteTime are plain Strings with no parsing, so ordering
         * them as strings matches time order only if every value shares one fixed format.
         */
        private String createTime;
        private String updateTime;
        private Integer status;
        private Object userLogEntity;
        private Object coupinNum;
        /**
         * code and token are Object here, although AliPayLoginInfo types code as Integer and token
         * as String, so values cannot be copied between the two classes without a cast.
         */
        private Object code;
        private String img;
        private String aliUserId;
        private String wxUserId;
        private Object token;
        private Integer parentUserId;
        private String codeImg;
        private String myCode;
        private String codeContent;
        private String registrationId;
        /**
         * inviteStatus is a bare Integer code; the class attaches no meaning or range check to it
         * and returns it as stored.
         */
        private Integer inviteStatus;
        private String inviteTime;

        public Integer getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }

        public String getNickname() {
            return nickname;
        }

        public String getPhone() {
            return phone;
        }

        public Integer getSex() {
            return sex;
        }

        public Object getBirthday() {
            return birthday;
        }

        public Object getCity() {
            return city;
        }

        public Object getJob() {
            return job;
        }

        public Object getRemark() {
            return remark;
        }

        public Object getLikeType() {
            return likeType;
        }

        public Integer getUserGrade() {
            return userGrade;
        }

        public Integer getVipGrade() {
            return vipGrade;
        }

        public Double getBalance() {
            return balance;
        }

        public Double getConsumption() {
            return consumption;
        }

        public Integer getOrderQuantity() {
            return orderQuantity;
        }

        public Double getIntegral() {
            return integral;
        }

        public Integer getExp() {
            return exp;
        }

        public Object getSource() {
            return source;
        }

        public Integer getIsDel() {
            return isDel;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public Integer getStatus() {
            return status;
        }

        public Object getUserLogEntity() {
            return userLogEntity;
        }

        public Object getCoupinNum() {
            return coupinNum;
        }

        public Object getCode() {
            return code;
        }

        public String getImg() {
            return img;
        }

        public String getAliUserId() {
            return aliUserId;
        }

        public String getWxUserId() {
            return wxUserId;
        }

        public Object getToken() {
            return token;
        }

        /**
         * Returns parentUserId unchanged; it is null when unset, so check it before unboxing into
         * an int.
         */
        public Integer getParentUserId() {
            return parentUserId;
        }

        public String getCodeImg() {
            return codeImg;
        }

        public String getMyCode() {
            return myCode;
        }

        public String getCodeContent() {
            return codeContent;
        }

        public String getRegistrationId() {
            return registrationId;
        }

        public Integer getInviteStatus() {
            return inviteStatus;
        }

        public String getInviteTime() {
            return inviteTime;
        }
    }
}
