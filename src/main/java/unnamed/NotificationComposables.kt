package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * Composable 组件构建器，构建通知相关的可组合组件
 */
object NotificationComposables {

    // ── 静态主题色 ──
    @JvmField
    val bgBrush: GradientBrush = BrushFactory.verticalGradient(
        arrayOf(
            ValuePair(0.0f, ColorValue(ColorValue.withAlpha(0.16f, ColorValue.white))),
            ValuePair(0.34f, ColorValue(ColorValue.withAlpha(0.05f, ColorValue.white))),
            ValuePair(1.0f, ColorValue(ColorValue.withAlpha(0.14f, ColorValue.black)))
        ),
        0.0f,
        0.0f,
        14
    )

    @JvmField
    val textShadow: TextShadow = TextShadow(
        ColorValue.withAlpha(0.55f, ColorValue.black),
        // 偏移量 (0, 1) 打包为 long
        (0.0f.toRawBits().toLong() shl 32) or (1.0f.toRawBits().toLong() and 0xffffffffL),
        7.0f
    )

    @JvmField
    val borderColor: Long = ColorFactory.fromArgb(0xFFA3E635L)

    @JvmField
    val iconColor: Long = ColorFactory.fromArgb(0xFFC3CAD2L)

    /**
     * 关闭按钮组件
     */
    @JvmStatic
    fun showCloseButton(onDismiss: Callback0, onTempClose: Callback0, composer: Composer, changed: Int) {
        // Each composable parameter uses 3 bits of dirty. Bit 0 forces execution. For the first
        // parameter 4 means changed and 2 means unchanged. For the second it is 32 and 16, and for
        // the third 256 and 128.
        composer.startRestartGroup(-671012137)
        val dirty = (if (composer.changedInstance(onDismiss)) 4 else 2) or changed or
            (if (composer.changedInstance(onTempClose)) 32 else 16)
        // 0x13 masks the force bit and the low bit of each parameter's slot. 18 means both
        // callbacks are unchanged and nothing forces a run, so the body is skipped.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val base = RootModifier.EMPTY
            val boxModifier = ModifierExtensions.clickable(
                15,
                onTempClose,
                DrawModifiers.clip(SizeModifiers.size(base, 34.0f), Shapes.CIRCLE),
                null,
                false
            )
            val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.CENTER, false)
            // The key hash, local map and materialized modifier are read before the node is
            // entered. The setters below then write them onto the new or reused node.
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, boxModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.update(NodeSetters.setLocalMap, composer, localMap)
            NodeUpdater.update(NodeSetters.setKeyHash, composer, keyHash)
            NodeUpdater.attachKeyHash(composer)
            NodeUpdater.update(NodeSetters.setModifier, composer, materialized)

            val canvasModifier = SizeModifiers.size(base, 32.0f)
            var drawBlock = composer.rememberedValue()
            // The draw block is rebuilt only when onDismiss changed, which is (dirty and 0xe) ==
            // 4, or when the slot is still empty.
            if ((dirty and 0xe) == 4 || drawBlock === Remembered.EMPTY) {
                drawBlock = WrappedActionLambda(17, onDismiss)
                composer.updateRememberedValue(drawBlock)
            }
            LayoutHelpers.canvas(canvasModifier, drawBlock as Callback1, composer, 6)

            IconComposable.icon(
                AppIcons.close,
                "关闭通知",
                SizeModifiers.size(base, 13.0f),
                ColorFactory.fromArgb(0xB8FFFFFFL),
                composer,
                3504
            )
            // This closes the Box node opened by startReusableNode.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            // On recomposition this block calls the function again with the same arguments.
            scope.block = PairArgsRestart(onDismiss, onTempClose, changed, 23)
        }
    }

    /**
     * 通知列表渲染
     */
    @JvmStatic
    fun showNotificationList(
        listState: BackdropSource,
        onDismiss: Callback1,
        modifier: UiModifier,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1510465322)
        // The bits are listState 4/2, onDismiss 32/16 and modifier 256/128.
        val dirty = changed or (if (composer.changed(listState)) 4 else 2) or
            (if (composer.changedInstance(onDismiss)) 32 else 16) or
            (if (composer.changed(modifier)) 256 else 128)
        // 0x93 with 146 is true only when all three parameters are unchanged and there is no force
        // bit.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            val items = NotificationStore.items

            // An empty list ends the restart group and returns before any node is created, so
            // nothing is laid out for it.
            if (items.isEmpty()) {
                val emptyScope = composer.endRestartGroup()
                if (emptyScope != null) {
                    emptyScope.block = NotificationListRestart(listState, onDismiss, modifier, changed, 0)
                }
                return
            }

            val statusBars = InsetsHolderAccess.current(composer).statusBars
            // The outer padding takes the full width, then the status-bar inset, then 10 on the
            // start, top and end sides, and finally 60 at the bottom.
            val listModifier = LayoutHelpers.padding(
                LayoutHelpers.padding(
                    ModifierChain.append(
                        SizeModifiers.fillMaxWidth(modifier, 1.0f),
                        InsetsPaddingModifier(statusBars, 16)
                    ),
                    10.0f, 10.0f, 10.0f, 0.0f, 8
                ),
                0.0f, 0.0f, 0.0f, 60.0f, 7
            )
            val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_CENTER, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, listModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.update(NodeSetters.setLocalMap, composer, localMap)
            NodeUpdater.update(NodeSetters.setKeyHash, composer, keyHash)
            NodeUpdater.attachKeyHash(composer)
            NodeUpdater.update(NodeSetters.setModifier, composer, materialized)

            // The replace group wraps the whole loop, so a change in item count stays inside this
            // group.
            composer.startReplaceGroup(550284960)
            // 倒序绘制，最新的通知在最上层
            var index = items.size - 1
            if (index >= 0) {
                while (true) {
                    val next = index - 1
                    val item = items[index] as NotificationItem
                    // Keying the group by item.id keeps each card's remembered animations and
                    // state with that notification when others are added or removed.
                    composer.startMovableGroup(550287492, item.id)
                    showNotificationItem(
                        listState,
                        item,
                        index,
                        onDismiss,
                        composer,
                        (dirty and 0xe) or ((dirty shl 6) and 0x1c00)
                    )
                    composer.endGroup(false)
                    if (next < 0) {
                        break
                    }
                    index = next
                }
            }
            // The first call closes the replace group and the second closes the Box node.
            composer.endGroup(false)
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = NotificationListRestart(listState, onDismiss, modifier, changed, 1)
        }
    }

    /**
     * 带阴影的文本，内容溢出时添加渐隐效果
     */
    @JvmStatic
    fun showToggleText(buttonText: String, composer: Composer, changed: Int) {
        composer.startRestartGroup(1857988740)
        val dirty = changed or (if (composer.changed(buttonText)) 4 else 2)
        if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
            val textChanged = dirty and 0xe
            var rememberedFlag = composer.rememberedValue()
            // When the text changes (textChanged == 4) the overflow flag is recreated as false and
            // gets measured again.
            if (textChanged == 4 || rememberedFlag === Remembered.EMPTY) {
                rememberedFlag = StateFactory.mutableStateOf(false)
                composer.updateRememberedValue(rememberedFlag)
            }
            val hasOverflow = rememberedFlag as MutableValue
            val fontSize = TextUnits.sp(12.5)
            val lineHeight = TextUnits.sp(17.5)
            val style = TextStyleSpec(0L, 0L, null, 0L, textShadow, 0, 0L, 16769023)
            val overflowing = hasOverflow.value as Boolean
            var textModifier: UiModifier = RootModifier.EMPTY
            // The two branches use different group keys, so switching between fade and no fade
            // replaces the group instead of misaligning slots.
            if (overflowing) {
                composer.startReplaceGroup(2099443914)
                val layered = ModifierExtensions.graphicsLayer(
                    textModifier, 0.0f, 0.0f, 0.0f, 0.0f, 0L, null, false, 0L, 0L, 1, 983039
                )
                var fadeBlock = composer.rememberedValue()
                // The fade block takes no inputs, so it is remembered only once.
                if (fadeBlock === Remembered.EMPTY) {
                    fadeBlock = TextFadeDraw(28)
                    composer.updateRememberedValue(fadeBlock)
                }
                textModifier = DrawModifiers.drawWithContent(layered, fadeBlock as Callback1)
                composer.endGroup(false)
            } else {
                composer.startReplaceGroup(2100208126)
                composer.endGroup(false)
            }
            val flagChanged = composer.changed(hasOverflow)
            var layoutCallback = composer.rememberedValue()
            // The layout callback holds the overflow flag. It is rebuilt only if that state object
            // itself changes.
            if (flagChanged || layoutCallback === Remembered.EMPTY) {
                layoutCallback = OverflowFlagLambda(hasOverflow, 17)
                composer.updateRememberedValue(layoutCallback)
            }
            TextComposable.text(
                buttonText,
                textModifier,
                iconColor,
                fontSize,
                null,
                null,
                0L,
                null,
                lineHeight,
                1,
                false,
                2,
                0,
                layoutCallback as Callback1,
                style,
                composer,
                textChanged or 0x6180,
                12607920,
                42984
            )
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = StringArgRestart(changed, 2, buttonText)
        }
    }

    /**
     * 单个通知项
     */
    @JvmStatic
    fun showNotificationItem(
        listState: BackdropSource,
        item: NotificationItem,
        idx: Int,
        onDismiss: Callback1,
        composer: Composer,
        changed: Int
    ) {
        val itemId = item.id
        composer.startRestartGroup(-1799564263)
        var dirty: Int
        // When the caller already supplied bits for a parameter, those are used. Otherwise the
        // parameter is compared here. Bit 8, or 0x40 for item, selects comparison by instance
        // instead of by value.
        if ((changed and 6) == 0) {
            val listChanged = if ((changed and 8) == 0) {
                composer.changed(listState)
            } else {
                composer.changedInstance(listState)
            }
            dirty = (if (listChanged) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            val itemChanged = if ((changed and 0x40) == 0) {
                composer.changed(item)
            } else {
                composer.changedInstance(item)
            }
            dirty = dirty or (if (itemChanged) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInt(idx)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(onDismiss)) 2048 else 1024)
        }
        // 0x493 with 1170 (0x492) means all four parameters are unchanged and there is no force
        // bit.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
            val cardShape = Shapes.rounded(20.0f)

            // The scope and the three animatables have no keys. They live as long as this item's
            // movable group does.
            var rememberedScope = composer.rememberedValue()
            if (rememberedScope === Remembered.EMPTY) {
                rememberedScope = Effects.rememberScope(composer)
                composer.updateRememberedValue(rememberedScope)
            }
            val closeBtnOffset = rememberedScope as ScopeHandle

            var rememberedAnim = composer.rememberedValue()
            if (rememberedAnim === Remembered.EMPTY) {
                rememberedAnim = Animations.animatable(0.0f)
                composer.updateRememberedValue(rememberedAnim)
            }
            val anim = rememberedAnim as AnimatedValue

            var rememberedVisible = composer.rememberedValue()
            if (rememberedVisible === Remembered.EMPTY) {
                rememberedVisible = Animations.animatable(0.0f)
                composer.updateRememberedValue(rememberedVisible)
            }
            val isPostVisible = rememberedVisible as AnimatedValue

            var rememberedIndex = composer.rememberedValue()
            if (rememberedIndex === Remembered.EMPTY) {
                // The index animation starts at the current idx, so the card does not jump on its
                // first composition.
                rememberedIndex = Animations.animatable(idx.toFloat())
                composer.updateRememberedValue(rememberedIndex)
            }
            val indexAnim = rememberedIndex as AnimatedValue

            // 位置变化时执行动画
            val indexChanged = composer.changedInstance(indexAnim) or ((dirty and 0x380) == 256)
            var indexEffect = composer.rememberedValue()
            if (indexChanged || indexEffect === Remembered.EMPTY) {
                indexEffect = IndexAnimationEffect(indexAnim, idx, null, 3)
                composer.updateRememberedValue(indexEffect)
            }
            // This effect is keyed on idx, so a position change restarts it and animates toward
            // the new index.
            Effects.launchedEffect(indexEffect as Callback2, composer, idx)

            var rememberedDismiss = composer.rememberedValue()
            if (rememberedDismiss === Remembered.EMPTY) {
                rememberedDismiss = StateFactory.mutableStateOf(false)
                composer.updateRememberedValue(rememberedDismiss)
            }
            val isAutoDismiss = rememberedDismiss as MutableValue

            var rememberedHeight = composer.rememberedValue()
            if (rememberedHeight === Remembered.EMPTY) {
                rememberedHeight = FloatHolder(0.0f)
                composer.updateRememberedValue(rememberedHeight)
            }
            val measuredHeight = rememberedHeight as FloatHolder

            // 入场动画与自动消失
            val animsChanged = composer.changedInstance(anim) or composer.changedInstance(isPostVisible)
            val itemBits = dirty and 0x70
            // The item counts as changed when its bits equal 32. When the 0x40 bit is set, it is
            // compared by instance instead.
            val entranceChanged = animsChanged or
                (itemBits == 32 || (dirty and 0x40) != 0 && composer.changedInstance(item))
            var entranceEffect = composer.rememberedValue()
            if (entranceChanged || entranceEffect === Remembered.EMPTY) {
                entranceEffect = EntranceEffect(isPostVisible, anim, item, isAutoDismiss, null, 7)
                composer.updateRememberedValue(entranceEffect)
            }
            // This effect is keyed on item.id, so the entrance and auto-dismiss run once per
            // notification and not on every recomposition.
            Effects.launchedEffect(entranceEffect as Callback2, composer, itemId)

            // The values are wrapped in updated states, so the long-lived gesture handler reads
            // the current idx == 0 and onDismiss without being rebuilt when they change.
            val isFirst = StateFactory.rememberUpdated(idx == 0, composer)
            val latestDismiss = StateFactory.rememberUpdated(onDismiss, composer)
            val base = RootModifier.EMPTY
            // widthAtMost is applied before fillMaxWidth, so the card fills the width up to a cap
            // of 460.
            val cardModifier = SizeModifiers.fillMaxWidth(SizeModifiers.widthAtMost(base, 460.0f), 1.0f)

            val layerChanged = composer.changedInstance(anim) or composer.changedInstance(indexAnim)
            var layerBlock = composer.rememberedValue()
            if (layerChanged || layerBlock === Remembered.EMPTY) {
                // The layer block reads anim, indexAnim and the measured height inside the
                // graphics layer. Animation frames then update the layer without recomposing.
                layerBlock = CardLayerBlock(anim, indexAnim, measuredHeight, 19)
                composer.updateRememberedValue(layerBlock)
            }
            val layered = ModifierExtensions.graphicsLayerBlock(cardModifier, layerBlock as Callback1)

            // 滑动关闭手势
            val gestureChanged = composer.changed(isFirst) or composer.changed(latestDismiss) or
                (itemBits == 32 || (dirty and 0x40) != 0 && composer.changedInstance(item)) or
                composer.changedInstance(closeBtnOffset) or composer.changedInstance(anim)
            var gestureHandler = composer.rememberedValue()
            if (gestureChanged || gestureHandler === Remembered.EMPTY) {
                gestureHandler = SwipeDismissHandler(
                    isFirst,
                    latestDismiss,
                    item,
                    closeBtnOffset,
                    anim,
                    isAutoDismiss,
                    measuredHeight
                )
                composer.updateRememberedValue(gestureHandler)
            }
            // The pointer input is keyed on item.id, so gesture handling restarts when a different
            // notification occupies this slot.
            val gestureModifier = PointerInput.pointerInput(
                layered,
                itemId,
                gestureHandler as PointerInputEventHandler
            )

            val measurePolicy = BoxLayout.boxMeasurePolicy(Alignments.TOP_START, false)
            val keyHash = composer.compoundKeyHash.hashCode()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ModifierMaterializer.materialize(composer, gestureModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode()
            } else {
                composer.useNode()
            }
            NodeUpdater.update(NodeSetters.setMeasurePolicy, composer, measurePolicy)
            NodeUpdater.update(NodeSetters.setLocalMap, composer, localMap)
            NodeUpdater.update(NodeSetters.setKeyHash, composer, keyHash)
            NodeUpdater.attachKeyHash(composer)
            NodeUpdater.update(NodeSetters.setModifier, composer, materialized)

            // The shadow and the border use the same 20-radius shape as the card.
            val surfaceModifier = CommonExtensions.border(
                ShadowModifiers.shadow(SizeModifiers.fillMaxWidth(base, 1.0f), 14.0f, cardShape, 24),
                1.0f,
                ThemeColors.outlineWithAlpha(0.22f, composer),
                cardShape
            )
            val content = ComposableLambdas.rememberLambda(
                786695485,
                ChatUiLambda(isPostVisible, closeBtnOffset, anim, item, isAutoDismiss, 3),
                composer
            )
            GlassSurface.glassCard(
                listState,
                surfaceModifier,
                20.0f,
                6.0f,
                false,
                22.0f,
                40.0f,
                true,
                true,
                0L,
                bgBrush,
                content,
                composer,
                (dirty and 0xe) or 0x6db0d80,
                54,
                528
            )

            // 顶部高光线
            val lineAlignment = Alignments.TOP_CENTER
            // The top highlight is 1 tall and 76% of the card width, centred at the top. It is
            // emitted after the card, so it draws above it.
            val lineModifier = SizeModifiers.height(
                SizeModifiers.fillMaxWidth(BoxScopeHolder.INSTANCE.align(base, lineAlignment), 0.76f),
                1.0f
            )
            // The gradient runs from transparent to white with alpha 0x80 (128 of 255) and back to
            // transparent.
            val lineColors = arrayOf(
                ColorValue(ColorValue.transparent),
                ColorValue(ColorFactory.fromArgb(0x80FFFFFFL)),
                ColorValue(ColorValue.transparent)
            )
            BoxLayout.emptyBox(
                Backgrounds.background(
                    lineModifier,
                    BrushFactory.horizontalGradient(StdlibHelpers.listOfArray(lineColors))
                ),
                composer,
                0
            )
            // This closes the card's Box node.
            composer.endGroup(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scope = composer.endRestartGroup()
        if (scope != null) {
            scope.block = NotificationItemRestart(listState, item, idx, onDismiss, changed)
        }
    }

    /**
     * 淡出后从列表中移除通知
     */
    @JvmStatic
    suspend fun dismissNotification(anim: AnimatedValue, item: NotificationItem, isAutoDismiss: MutableValue) {
        // 已在消失过程中则不重复处理
        if (isAutoDismiss.value as Boolean) {
            return
        }
        // The flag is set before the first suspension. A second call that arrives during the 200
        // ms fade therefore returns early instead of animating again.
        isAutoDismiss.value = true
        anim.animateTo(0.0f, Animations.tween(200, EasingCurves.DEFAULT, 2))
        val itemId = item.id
        // Items are removed only after the fade completes. Every item with this id is removed, and
        // its movable group leaves composition with it.
        ListOps.removeAll(NotificationStore.items, IdMatchPredicate(itemId, 7))
    }

    /**
     * 系统通知发布
     */
    @JvmStatic
    fun postSystemNotification(title: String, content: String) {
        NotificationStore.post(
            NotificationItem(
                "sys-${System.nanoTime()}",
                NotificationKind.SYSTEM,
                senderFor(AccountCenter.currentProfile()),
                title,
                content,
                null,
                null
            ),
            true
        )
    }

    /**
     * With no current profile, the sender is the fixed "system" sender with no avatar.
     */
    private fun senderFor(profile: UserProfile?): NotificationSender = when (profile) {
        null -> NotificationSender("system", "系统", null)
        else -> NotificationSender(
            profile.id,
            profile.name,
            profile.avatar
        )
    }
}
