package com.pelririo.jszhipin.view.zpboss;

/**
 * Hilt 自动生成的注入器接口
 * 用于将依赖注入到 BossCollectionActivity 类中
 */
public interface BossCollectionActivity_GeneratedInjector {
  /**
   * 注入依赖到 Activity 实例中的方法
   */
  void injectBossCollectionActivity(BossCollectionActivity bossCollectionActivity);
}
