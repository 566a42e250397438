// Stand-in for the cocos2d-x engine's activity: no registry serves the engine.
package org.cocos2dx.lib;

public class Cocos2dxActivity extends android.app.Activity {
}
