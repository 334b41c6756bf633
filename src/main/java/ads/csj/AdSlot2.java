package ads.csj;

/**
 * The slot a splash ad was requested for.
 */
public class AdSlot2 {
    public String codeId;
}
