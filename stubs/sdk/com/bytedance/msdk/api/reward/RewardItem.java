// Stand-in for the GroMore mediation SDK (not served by any registry): the reward of a verified reward video.
package com.bytedance.msdk.api.reward;

public class RewardItem {
}
