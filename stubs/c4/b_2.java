// Stand-in for Google Mobile Ads' AppOpenAd.AppOpenAdLoadCallback: m = loaded, l = failed.
package c4;

public abstract class b_2 {
    public abstract void m(Object ad);

    public abstract void l(q3.LoadAdError error);
}
