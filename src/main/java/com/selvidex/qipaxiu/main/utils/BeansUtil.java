/*
 * Converts server-side beans into the flat beans used by the detail screens. Each static method
 * creates a new target, copies fields one by one and returns it. Nested sections of the source
 * that are null are skipped, which leaves the matching target fields unset. No method keeps state
 * between calls.
 */
package com.selvidex.qipaxiu.main.utils;

import com.selvidex.qipaxiu.homePage.bean.HomeBean;
import com.selvidex.qipaxiu.main.model.bean.CommendDetailBean;
import com.selvidex.qipaxiu.main.model.bean.CommendListHeaderBean;
import com.selvidex.qipaxiu.main.model.bean.MeBeans;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailBean;
import com.selvidex.qipaxiu.main.model.bean.TipsDetailCommendBean;

public class BeansUtil {

    // 将主页的bean转为糗事bean
    public static TipsDetailBean tipsDetailBeanCreat(HomeBean.ListBean bean) {
        // Four nested parts are copied only when present: user, joke counters, record flags and
        // topic. A list item with no record, for example, yields a bean whose good, bad, favorite
        // and warning flags are never set.
        TipsDetailBean tipsBean = new TipsDetailBean();
        HomeBean.ListBean.UserBean userBean = bean.getUser();
        if (userBean != null) {
            tipsBean.setUserId(userBean.getUser_id());
            tipsBean.setUserIcon(userBean.getAvatar());
            tipsBean.setUserNickName(userBean.getNickname());
            tipsBean.setUserLevel(userBean.getStat().getLevel());
            tipsBean.setIsFollow(userBean.getIs_follow());
        }
        HomeBean.ListBean.JokeinfoBean joekeBean = bean.getJokeinfo();
        if (joekeBean != null) {
            tipsBean.setGoodNum(joekeBean.getGood_num());
            tipsBean.setBadNum(joekeBean.getBad_num());
            tipsBean.setReviewNum(joekeBean.getReview_num());
            tipsBean.setShareNum(joekeBean.getShare_num());
        }
        HomeBean.ListBean.RecordBean recordBean = bean.getRecord();
        if (recordBean != null) {
            tipsBean.setIsGood(recordBean.getIs_good());
            tipsBean.setIsBad(recordBean.getIs_bad());
            tipsBean.setIsFavorite(recordBean.getIs_favorite());
            tipsBean.setIsWarning(recordBean.getIs_warning());
        }
        HomeBean.ListBean.TopicBean topicBean = bean.getTopic();
        if (topicBean != null) {
            tipsBean.setTopicId(topicBean.getId());
            tipsBean.setTopicTitle(topicBean.getName());
        }
        // The top-level fields are copied unconditionally, so bean itself must be non-null. The
        // joke id is written both as the tip id and as joke_id.
        tipsBean.setTipId(bean.getJoke_id());
        tipsBean.setTipType(bean.getType());
        tipsBean.setTipTitle(bean.getTitle());
        tipsBean.setTime(bean.getCreate_time());
        tipsBean.setTipImg(bean.getImage());
        tipsBean.setTipContent(bean.getContent());
        tipsBean.setAbs(bean.getAbst());
        tipsBean.setSecret_id(bean.getSecret_id());
        tipsBean.setSecret_type(bean.getSecret_type());

        tipsBean.setJoke_id(bean.getJoke_id());
        return tipsBean;
    }

    public static CommendDetailBean commendDetailBeanCreat(
        TipsDetailCommendBean.CommendBean commendBean) {
        // Only the user section is null-checked; the rest is copied straight from commendBean,
        // with the review text taken from getInfo. The user type here is MeBeans.UserBean, not the
        // one nested in HomeBean.
        CommendDetailBean detailBean = new CommendDetailBean();
        MeBeans.UserBean userBean = commendBean.getUser();
        if (userBean != null) {
            detailBean.setUserID(userBean.getUser_id());
            detailBean.setUserIcon(userBean.getAvatar());
            detailBean.setUserNickName(userBean.getNickname());
            detailBean.setUserLevel(userBean.getStat().getLevel());
        }
        detailBean.setReviewId(commendBean.getReview_id());
        detailBean.setSubReviewId(commendBean.getSub_review_id());
        detailBean.setAtUserId(commendBean.getAt_user_id());
        detailBean.setJokeId(commendBean.getJoke_id());
        detailBean.setReviewContent(commendBean.getInfo());
        detailBean.setGoodNum(commendBean.getGood_num());
        detailBean.setIsGood(commendBean.getIs_good());
        detailBean.setTime(commendBean.getTime());
        return detailBean;
    }
    public static CommendListHeaderBean commendListHeaderBeanCreat(int headerName, int headerColor, int headerCount){
        // Stores the three ints exactly as passed, with no lookup or validation.
        CommendListHeaderBean headerBean = new CommendListHeaderBean();
        headerBean.setmHeaderName(headerName);
        headerBean.setmHeaderColor(headerColor);
        headerBean.setmCommendCount(headerCount);
        return headerBean;
    }
}
