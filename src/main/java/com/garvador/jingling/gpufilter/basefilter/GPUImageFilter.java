package com.garvador.jingling.gpufilter.basefilter;

/**
 * A filter of the camera renderer. The camera here is drawn by Android's Camera, so a filter is a
 * plain part that MagicFilterFactory hands out; it carries no shader.
 */
public class GPUImageFilter {
    /**
     * Takes and sets nothing, so a subclass needs no setup.
     */
    public GPUImageFilter() {
    }
}
