/* Part of the stand-in backend (stubs/server) that the tests and the start example run in place of the app's server. */
package fmm.server;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in user's invitations (data/invitations.json): the friends who registered through
 * the user's share link, and the points each brought once it placed its first order. Friends
 * register on the outside share page, which is not rebuilt, so the list is only seeded. The points
 * an invitation brought are also a record of the inviter's {@link PointsLog} (source
 * {@link PointsLog#INVITE}, sourceId the invitation).
 */
public class InvitationApi {

    private static final String USER = FmmServer.API + "/user";

    /** How many of the newest invitations the first tab shows ("最新邀请5人"). */
    static final int NEWEST = 5;

    /** A friend the inviter brought. */
    static class Invitation {
        int id;
        int inviterId;
        String nickname;
        String phone;
        String img;
        /** 0 registered; 1 placed an order (the invitation succeeded). */
        int inviteStatus;
        /** The points the invitation brought the inviter. */
        double contributeIntegral;
        String createTime;

        /** The fields of the app's InvitationInfo.RecordsBean. */
        Map<String, Object> info() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            m.put("nickname", nickname);
            m.put("phone", phone);
            m.put("img", img);
            m.put("inviteStatus", inviteStatus);
            m.put("contributeIntegral", contributeIntegral);
            m.put("createTime", createTime);
            return m;
        }
    }

    private final List<Invitation> invitations;

    public InvitationApi() {
        invitations = State.load("invitations", new TypeToken<List<Invitation>>() { }.getType());
    }

    public void routes(FmmServer server) {
        server.route(USER + "/inviteNew", this::inviteNew);
        server.route(USER + "/inviteSucceed", req -> page(req, 1));
        server.route(USER + "/inviteNoSucceed", req -> page(req, 0));
        server.route(USER + "/inviteSucceedCount", this::inviteSucceedCount);
        server.route(USER + "/allInviteIntegral", this::allInviteIntegral);
    }

    /** (token): the user's newest invitations, whatever their state, at most {@link #NEWEST}. */
    private Res inviteNew(Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Invitation i : of(req.user().id, null)) {
            if (rows.size() == NEWEST) {
                break;
            }
            rows.add(i.info());
        }
        return Res.ok(rows);
    }

    /** (token) page, limit: one page of the user's invitations in the state, newest first. */
    private Res page(Req req, int status) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Invitation i : of(req.user().id, status)) {
            rows.add(i.info());
        }
        return Res.ok(Page.of(rows, req.intParam("page"), req.intParam("limit")));
    }

    /** (token): how many of the user's invitations succeeded. */
    private Res inviteSucceedCount(Req req) {
        return Res.ok(of(req.user().id, 1).size());
    }

    /** (token): the points the user's succeeded invitations brought, in all. */
    private Res allInviteIntegral(Req req) {
        double sum = 0;
        for (Invitation i : of(req.user().id, 1)) {
            sum += i.contributeIntegral;
        }
        return Res.ok(sum);
    }

    /** The inviter's invitations (of the state, when one is given), newest first. */
    private List<Invitation> of(int inviterId, Integer status) {
        List<Invitation> list = new ArrayList<>();
        for (Invitation i : invitations) {
            if (i.inviterId == inviterId && (status == null || i.inviteStatus == status)) {
                list.add(i);
            }
        }
        list.sort((a, b) -> b.createTime.compareTo(a.createTime));
        return list;
    }
}
