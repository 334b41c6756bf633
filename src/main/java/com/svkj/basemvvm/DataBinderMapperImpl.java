package com.svkj.basemvvm;

/**
 * This library's mapper; its screens bind no data-binding layout of their own.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
