package com.dravevo.core.net.viewmodel;

/**
 * SDK 中从网络和本地取数据的类
 */
public interface ViewModel {
}
